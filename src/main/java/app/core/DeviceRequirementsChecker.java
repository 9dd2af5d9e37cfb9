/*
 * Runs a fixed list of device checks on a background task and hands the detail texts of failed
 * checks to listeners. runInBackground builds the check list, leaving out FlashCapability on
 * tablets, with the camera checks sharing one CameraHolder. It calls each check's getViewModel in
 * order, combines the fulfilled flags and always releases the holder's camera in a finally block,
 * even when a check throws. onPostExecute then notifies every listener and clears the outer
 * m_checkTask.
 */
package app.core;

import android.content.Context;
import android.hardware.Camera;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.nativebridge.StringDecoder;

public class DeviceRequirementsChecker 
{
    public static DeviceRequirementsChecker s_instance;
    public RequirementsCheckTask m_checkTask;

    public class RequirementsCheckTask extends BackgroundTask<Context, Void, String[]>
    {
        public RequirementsResult m_checkResult;
        public List<ResultListener2> m_listeners;

        public RequirementsCheckTask(ResultListener2 listener)
        {
            // Wrapped in an ArrayList so listeners can be added after construction.
            m_listeners = new ArrayList<ResultListener2>(Arrays.asList(listener));
        }

        @Override
        public String[] runInBackground(Context[] params) throws CertificateValidationException
        {

            // Only the first Context passed in is used.
            Context context = params[0];
            List<ViewModelHolder> listeners;
            
            Log2.logger.info(StringDecoder.decode(536)); //$NON-NLS-1$
            boolean isReqFullfilled = true;
            CameraHolder cameraHolder = new CameraHolder();

            // Tablets skip the flash check
            if (context.getResources().getBoolean(ResourceIds.gv_is_tablet) == true)
            {
                listeners = Arrays.asList(
                        new PackageCheck(context),
                        new CameraOpenerImpl(cameraHolder),
                        new CameraPresenceCheck(cameraHolder),
                        new CameraFocusChecker(cameraHolder),
                        new CameraMemoryCheck(cameraHolder));
            }
            else
            {
                listeners = Arrays.asList(
                        new PackageCheck(context),
                        new CameraOpenerImpl(cameraHolder),
                        new CameraPresenceCheck(cameraHolder),
                        new FlashCapability(cameraHolder),
                        new CameraFocusChecker(cameraHolder),
                        new CameraMemoryCheck(cameraHolder));
            }

            // Results keep the same order as the checks.
            List<ResultHolder> result = new ArrayList<ResultHolder>(listeners.size());
            ResultHolder resultHolder;
            
            try
            {
                for (ViewModelHolder iterator : listeners)
                {
                    resultHolder = iterator.getViewModel();
                    // getViewModel runs before the flag test, so every check still executes after
                    // one fails.
                    isReqFullfilled = isReqFullfilled && resultHolder.fulfilled;
                    result.add(resultHolder);
                }
            }
            finally
            {
                // Releasing here frees the camera whether the loop finished or threw.
                Camera cameraToRelease = cameraHolder.camera;
                if (cameraToRelease != null)
                {
                    cameraToRelease.release();
                    cameraHolder.camera = null;
                }
            }

            RequirementsResult results = new RequirementsResult(isReqFullfilled, result);

            Log2.logger.info("Requirements checked with results: {}", results);
            m_checkResult = results;
            List<String> errorStrings = new ArrayList<String>();
            for (ResultHolder holder : m_checkResult.results)
            {
                if (holder.fulfilled == false)
                {
                    errorStrings.add(holder.details);
                }
            }

            // An empty array means every check was fulfilled.
            return errorStrings.toArray(new String[0]);


        }

        @Override
        public void onPostExecute(String[] result)
        {
            for (ResultListener2 listener : m_listeners)
            {
                listener.onResult(result);
            }

            // Cleared only after all listeners have been called.
            m_checkTask = null;
        }
    }
}
