/*
 * Turns a task's JSONObject result into a map of ItemGroup objects keyed by extraction name. It
 * first parses every named group array into a list of parsed entries. It then parses each
 * extraction with the poller and attaches the entries of the group the extraction refers to, if
 * any. The poller's parseEntry is used for both group items and extractions.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.nativebridge.___8;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExtractionContinuation implements Continuation {
    public final TransactionPoller poller;

    public ExtractionContinuation(TransactionPoller poller) {
        this.poller = poller;
    }

    @Override
    public Object continueWith(Task3 task) throws Exception {
        JSONObject result = (JSONObject) task.getResult();
        // The same key names the top-level groups object and the group reference inside each
        // extraction.
        String groupsKey = ___8.___66(230);
        // org.json's getJSONObject throws JSONException when the key is absent, so a result
        // without groups or extractions fails the continuation.
        JSONObject groupsJson = result.getJSONObject(groupsKey);
        TransactionPoller poller = this.poller;
        //parse groups
        Map<String, List> transactionGroups = new HashMap<>();
        Iterator<String> groupsIter = groupsJson.keys();
        while (groupsIter.hasNext()) {
            String groupKey = groupsIter.next();
            JSONArray groupArray = groupsJson.getJSONArray(groupKey);
            List items = new ArrayList();
            int length = groupArray.length();
            for (int i = 0; i < length; i++) {
                // Items keep the order of the JSON array.
                items.add(poller.parseEntry(groupArray.getJSONObject(i)));
            }
            transactionGroups.put(groupKey, items);
        }
        JSONObject extractions1Json = result.getJSONObject("extractions");
        Map extractions = new HashMap();
        Iterator<String> extractionsIter = extractions1Json.keys();
        //iterate extractions
        while (extractionsIter.hasNext()) {
            String key = extractionsIter.next();
            JSONObject extractionCandidate = extractions1Json.getJSONObject(key);
            ParcelableToken token = this.poller.parseEntry(extractionCandidate);
            List groupItems = new ArrayList();
            //check if extraction contains group reference
            if (extractionCandidate.has(groupsKey)) {
                final String group = extractionCandidate.getString(groupsKey);
                // A reference to a group that was not parsed leaves the extraction with an empty
                // list.
                if (transactionGroups.containsKey(group)) {
                    groupItems = transactionGroups.get(group);
                }
            }
            // The list is shared: extractions that name the same group receive the same list
            // instance.
            extractions.put(key, new ItemGroup(key, token.getValue(), token.getKey(), token.getPayload(), groupItems));
        }

        return extractions;
    }
}
