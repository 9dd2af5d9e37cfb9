/*
 * Loads a bank list from JSON once into a shared singleton and offers an ArrayAdapter that
 * displays and prefix-filters those banks. getInstance tries a file in the app's files directory
 * and falls back to the bundled asset only when no banks were loaded. loadBanks sorts non-test
 * banks into all banks and HBCIPT-capable ones, and builds a lowercased alias map. BankAdapter is
 * an inner class, so each adapter reads the lists of the directory that created it.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.nativebridge.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BankDirectory {

  public static BankDirectory instance;

  public final List<Bank2> allBanks = new ArrayList<>();
  public final List<Bank2> hbciBanks = new ArrayList<>();
  public final HashMap<String, List<String>> aliasMap = new HashMap<>();

  /**
   * Loading happens only on the first call; later calls return the same instance even when both
   * sources failed and the lists stayed empty.
   */
  public static BankDirectory getInstance(Context context) {
    if (instance == null) {
      instance = new BankDirectory();

      // Prefer a copy stored in the app's files directory
      String fileName = StringDecoder.getString(495);
      File storedFile = new File(context.getFilesDir(), fileName);
      try (InputStream extIs = new FileInputStream(storedFile)) {
        instance.loadBanks(extIs);
      } catch (IOException | JSONException e) {}

      // Fallback: app assets
      if (instance.allBanks.isEmpty()) {
        // Runs only when the stored file was missing, unreadable, or held no non-test banks; read
        // and parse errors are swallowed in both attempts.
        try (InputStream assetIs = context.getAssets().open(fileName)) {
          instance.loadBanks(assetIs);
        } catch (IOException | JSONException e) {}
      }
    }
    return instance;
  }

  public final void loadBanks(InputStream inputStream) throws IOException, JSONException {
    // Sizes the buffer from available(), fills it with one read() call, and decodes the bytes as
    // UTF-8.
    int size = inputStream.available();
    byte[] buffer = new byte[size];
    inputStream.read(buffer);
    String json = new String(buffer, StandardCharsets.UTF_8);
    JSONObject root = new JSONObject(json);

    JSONArray bankArray = root.getJSONArray("banks");
    for (int i = 0; i < bankArray.length(); i++) {
      JSONObject obj = bankArray.getJSONObject(i);
      Bank2 bank = new Bank2(obj);
      if (bank.testBank) continue;

      allBanks.add(bank);
      // Check if bank supports HBCI
      boolean supportsHbci = false;
      // Protocol names are compared ignoring case, so a protocol listed in lowercase also counts
      // as HBCI-capable.
      if (bank.protocols != null && !bank.protocols.isEmpty()) {
        for (String p : bank.protocols) {
          if (p.equalsIgnoreCase("HBCIPT")) {
            supportsHbci = true;
            break;
          }
        }
      }
      if (supportsHbci) {
        hbciBanks.add(bank);
      }
    }

    // The aliases object is required; if it is missing, JSONException is thrown after the banks
    // have already been added.
    JSONObject aliases = root.getJSONObject("aliases");
    Iterator<String> keys = aliases.keys();
    while (keys.hasNext()) {
      String key = keys.next();
      List<String> aliasList = new ArrayList<>();
      JSONArray arr = aliases.getJSONArray(key);
      for (int i = 0; i < arr.length(); i++) {
        aliasList.add(arr.getString(i).toLowerCase());
      }
      // Keys and values are lowercased, so lookups need lowercase keys; two keys that are equal
      // once lowercased leave only the later list.
      aliasMap.put(key.toLowerCase(), aliasList);
    }
  }

  public static class Bank2 {
    public final String bankCode, bankName, bic;
    public final boolean testBank;
    public final Set<String> protocols;

    /**
     * The first integer and the location are read and discarded, but getInt still throws
     * JSONException when its field is missing or not numeric, as blz, name and test do; bic and
     * protocols are optional.
     */
    public Bank2(JSONObject obj) throws JSONException {
      obj.getInt(StringDecoder.getString(871));
      this.bankCode = obj.getString("blz");
      this.bankName = obj.getString("name");
      obj.optString("location");
      this.bic = obj.optString("bic");
      this.testBank = obj.getBoolean("test");
      this.protocols = new HashSet<>();
      JSONArray protoArray = obj.optJSONArray("protocols");
      if (protoArray != null) {
        for (int i = 0; i < protoArray.length(); i++) {
          protocols.add(protoArray.getString(i));
        }
      }
    }

    @Override
    public String toString() {
      return bankCode;
    }
  }

  public class BankAdapter extends ArrayAdapter<Bank2> {
    public final Context context;
    public final int layoutResId;
    public List<Bank2> items;
    public Filter filter;

    public BankAdapter(Context context, int layoutResId, boolean onlyHbciCapable) {
      // The superclass gets its own copy of the list, so clear() and addAll() in publishResults
      // change only that copy; items keeps pointing at the directory's list as the unfiltered
      // source.
      super(context, layoutResId, new ArrayList<>(onlyHbciCapable ? hbciBanks : allBanks));
      this.context = context;
      this.layoutResId = layoutResId;
      this.items = onlyHbciCapable ? hbciBanks : allBanks;
    }

    // Returns the normalized search terms for a query
    public List<String> normalizeQuery(String query) {
      return Collections.singletonList(query.toLowerCase());
    }

    // Text matched against a query; supplied by subclasses
    public String getSearchText(Bank2 bank) {
      // Throws NullPointerException unless overridden, and performFiltering calls it for every
      // bank whenever the query is non-empty.
      throw null;
    }

    @Override
    public Filter getFilter() {
      // Created lazily and then reused, so every call returns the same BankFilter.
      if (filter == null) {
        filter = new BankFilter();
      }
      return filter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      LayoutInflater inflater = LayoutInflater.from(context);
      // Reuses convertView when one is given; because of the cast below, the inflated layout's
      // root must be a TextView.
      View view =
          convertView != null ? convertView : inflater.inflate(layoutResId, parent, false);
      TextView textView = (TextView) view;
      Bank2 bank = getItem(position);
      textView.setText(bank.bankCode + StringDecoder.getString(51) + bank.bankName);
      return view;
    }

    public class BankFilter extends Filter {
      /**
       * Guards the snapshot of items, so each filter run iterates a copy rather than the live
       * list.
       */
      public final Object lock = new Object();

      @Override
      public FilterResults performFiltering(CharSequence query) {
        FilterResults results = new FilterResults();
        if (query == null || query.length() == 0) {
          ArrayList<Bank2> list;
          synchronized (lock) {
            list = new ArrayList<>(items);
          }
          results.values = list;
          results.count = list.size();
        } else {
          List<String> queries = normalizeQuery(query.toString());
          List<Bank2> filtered;
          synchronized (lock) {
            filtered = new ArrayList<>(items);
          }
          final int count = filtered.size();

          final ArrayList<Bank2> result = new ArrayList<>();
          for (int i = 0; i < count; i++) {
            Bank2 bank = filtered.get(i);

            // A bank matches when its lowercased search text, or any piece of it split on the
            // separator pattern, starts with a query term; for example, "abc bank" matches "ab"
            // directly.
            String candidate = getSearchText(bank).toLowerCase();
            for (String q : queries) {
              boolean match = false;

              // Check if the candidate starts with the query
              if (candidate.startsWith(q)) {
                match = true;
              } else {
                // Check each word in the candidate for a prefix match
                for (String word : candidate.split(StringDecoder.getString(379))) {
                  if (word.startsWith(q)) {
                    match = true;
                    break;
                  }
                }
              }

              if (match) {
                result.add(bank);
                break; // no need to check other inputs
              }
            }
          }

          results.values = result;
          results.count = result.size();
        }
        return results;
      }

      @Override
      public void publishResults(CharSequence constraint, FilterResults results) {
        // Both branches of performFiltering store an ArrayList in values, which makes this cast
        // hold; the adapter's contents are then replaced by the filtered banks.
        ArrayList<Bank2> values = (ArrayList<Bank2>) results.values;
        notifyDataSetChanged();
        clear();
        addAll(values);
        notifyDataSetInvalidated();
      }
    }
  }
}
