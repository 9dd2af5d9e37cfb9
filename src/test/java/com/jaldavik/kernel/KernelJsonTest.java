package com.jaldavik.kernel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

/**
 * The JSON the connector hands to the banking kernel and reads back from it, with the mapper set
 * up as CFConnector sets it up for a client.
 */
public class KernelJsonTest {

    private static ObjectMapper connectorMapper() {
        ObjectMapper mapper = new ObjectMapper();
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        return mapper;
    }

    @Test
    public void taskIsSentWithItsTypeIdsAndWithoutNullFields() throws Exception {
        AccountDto account = new AccountDto();
        account.iban = "DE02120300000000202051";
        account.bankCodeNumber = "12030000";
        TaskBalance task = new TaskBalance(new AccessDto(), account);
        task.setTaskId("17");

        JsonNode json = connectorMapper().readTree(connectorMapper().writeValueAsString(task));

        assertEquals(new TaskBalance().className, json.get("className").asText());
        assertEquals("17", json.get("taskId").asText());
        assertFalse(json.get("allAccounts").asBoolean());
        assertEquals(new AccessDto().className, json.get("access").get("className").asText());
        assertEquals("DE02120300000000202051", json.get("account").get("iban").asText());
        assertFalse(json.get("account").has("bic"));
    }

    @Test
    public void resultIsReadAsTheClassItsTypeNamesWithNestedDtos() throws Exception {
        String type = new TaskResultBalance().className;
        String balance = new BalanceDto().className;
        String amount = new AmountDto().className;
        String json = "{\"className\":\"" + type + "\",\"taskId\":\"17\",\"notInTheModel\":1,"
                + "\"resultDtos\":[{\"className\":\"" + balance + "\",\"balanceAmount\":"
                + "{\"className\":\"" + amount + "\",\"value\":-1234,\"precision\":2,\"currency\":\"EUR\"}}]}";
        ObjectMapper mapper = connectorMapper();

        Class<?> resultClass = Class.forName(TaskResult.class.getPackage().getName() + "."
                + mapper.readTree(json).get("className").asText());
        TaskResult result = (TaskResult) mapper.readerFor(resultClass).readValue(json);

        assertTrue(result instanceof TaskResultBalance);
        assertEquals("17", result.getTaskId());
        assertEquals(1, result.getResultDtos().size());
        BalanceDto dto = (BalanceDto) result.getResultDtos().get(0);
        assertEquals(-1234L, dto.getBalanceAmount().value);
        assertEquals(2L, dto.getBalanceAmount().precision);
        assertEquals("EUR", dto.getBalanceAmount().currency);
    }
}
