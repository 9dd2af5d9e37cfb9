/*
 * Continues a task by requesting data for the stored access token and returning a task that runs
 * TokenResponseContinuation on the result on the background executor.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class LoadRequestHandler implements Continuation {

   public final TokenClient tokenClient;
   public final AccessToken accessToken;

   public LoadRequestHandler(TokenClient tokenClient, AccessToken accessToken) {
      this.tokenClient = tokenClient;
      this.accessToken = accessToken;
   }

   @Override
   public Object continueWith(Task3 previous) throws Exception {
      RequestQueue2 settings = tokenClient.settings;
      AccessToken accessToken = this.accessToken;
      if (settings == null)
         throw null;
      Object task;
      ResponseHolder holder = new ResponseHolder();

      ApiJsonRequest request =
            new ApiJsonRequest(0, settings.baseUrl + StringDecoder.___66(1227) + accessToken.token, null, holder, holder);
      settings.queue.add(request);

      task = holder.taskSource.task.continueWithTask(new TokenResponseContinuation(settings), Task3.BACKGROUND_EXECUTOR);


      return task;
   }
}
