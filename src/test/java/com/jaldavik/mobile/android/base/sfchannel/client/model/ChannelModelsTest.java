package com.jaldavik.mobile.android.base.sfchannel.client.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jaldavik.mobile.android.base.sfchannel.client.model.mim.Message;
import com.jaldavik.mobile.android.base.sfchannel.client.model.mim.MessageResponse;

import org.junit.Test;

public class ChannelModelsTest {

    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    public void bannerServiceIsReadIntoBanner() throws Exception {
        Banner banner = mapper.readValue("{\"id\":7,\"version\":3,\"status\":\"OK\",\"banner\":\"aGk=\","
                + "\"bannerLandscape\":\"bGFuZA==\",\"url\":\"https://example.org/b\",\"useExtBrowser\":true}",
                Banner.class);
        assertEquals(Integer.valueOf(7), banner.getId());
        assertEquals(Integer.valueOf(3), banner.getVersion());
        assertEquals(ChannelDeliveryStatus.OK, banner.getStatus());
        assertEquals("aGk=", banner.banner);
        assertEquals("https://example.org/b", banner.url);
        assertTrue(banner.useExtBrowser);
        assertFalse(banner.isDelete());
    }

    @Test
    public void messageServiceIsReadIntoItsMessages() throws Exception {
        MessageResponse response = mapper.readValue("{\"id\":1,\"version\":2,\"status\":\"OK\",\"messages\":["
                + "{\"id\":11,\"version\":1,\"subject\":\"Wartung\",\"text\":\"Heute Nacht\",\"blz\":\"10020030\","
                + "\"responsible\":true,\"url\":\"https://example.org/m\",\"urlDescription\":\"mehr\",\"extra\":0}]}",
                MessageResponse.class);
        assertEquals(ChannelDeliveryStatus.OK, response.getStatus());
        assertEquals(1, response.getMessages().size());
        Message message = response.getMessages().iterator().next();
        assertEquals(Integer.valueOf(11), message.getId());
        assertEquals("Wartung", message.getSubject());
        assertEquals("Heute Nacht", message.getText());
        assertEquals("10020030", message.getBlz());
        assertTrue(message.isResponsible());
        assertEquals("mehr", message.getUrlDescription());
        assertNull(mapper.readValue("{\"status\":\"NO_CONTENT\"}", MessageResponse.class).getMessages());
    }
}
