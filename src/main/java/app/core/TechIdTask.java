package app.core;

/**
 * Fetches the technical id of the stored cloud account with a join request, keeps it under
 * "techstarmoneyid" and hands it to the callback (null when the server gave none).
 */
public class TechIdTask extends CloudRequestTask<TechIdParams, Void, String> {
    public final TechIdCallback callback;

    public TechIdTask(TechIdCallback callback) {
        this.callback = callback;
        this.environment = context.getString(StringResourceIds.server_type);
    }

    @Override
    public String doInBackground(TechIdParams... params) {
        Response2 response = requestJoin();
        if (response == null || response.statusCode != 200 || response.body == null) {
            return null;
        }
        try {
            settings.putString("techstarmoneyid", response.body);
        } catch (HinweisException e) {
            // the id still goes to the callback
        }
        return response.body;
    }

    @Override
    public void onPostExecute(String techId) {
        if (callback != null) {
            callback.read(techId);
        }
    }
}
