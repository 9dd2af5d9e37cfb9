package com.jaldavik.smob.android.phototransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import app.core.ActivityTracker;
import app.core.AnalysisClient;
import app.core.AnalysisTask;
import app.core.AppState;
import app.core.ClientFactory;
import app.core.GiniAnalysisManager;
import app.core.GiniDocument;
import app.core.OnboardingFragment;
import app.core.OnboardingIndicatorPresenter;
import app.core.RequestQueueFactory;
import app.core.ServerErrorException;
import app.core.ServiceException;
import app.core.ServiceResult;
import app.core.StringResourceIds;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PhotoTransferJobTest {

    @Before
    public void checkActivities() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    /** The app registers its activity tracker once per process: leave none behind for the next app. */
    @After
    public void forgetActivityTracker() {
        ActivityTracker.instance = null;
        GiniAnalysisManager.instance = null;
    }

    @Test
    public void anImportedInvoiceGoesToReviewWhereTheAnalysisServiceCannotBeAddressed() {
        Application app = RuntimeEnvironment.getApplication();
        AppState.initialize(app);
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        GiniDocument invoice = new GiniDocument(jpeg.toByteArray(), "image/jpeg", "import");

        // As the payments menu's photo transfer entry starts it: at its first start the camera shows
        // the on-boarding pages, the next button leads through them and closes them after the last.
        Intent start = CameraActivity.createIntent(app);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, start).setup().get();
        OnboardingFragment onboarding = camera.onboarding.onboarding;
        int pages = ((OnboardingIndicatorPresenter) onboarding.presenter).pages.size();
        for (int i = 0; i < pages; i++) {
            assertEquals(i, onboarding.pager.getCurrentItem());
            onboarding.nextButton.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(camera.getFragmentManager().findFragmentById(android.R.id.content));
        camera.onDocumentAvailable(invoice);
        Intent toReview = shadowOf(camera).getNextStartedActivity();
        assertEquals(ReviewActivity.class.getName(), toReview.getComponent().getClassName());
        GiniDocument handedOn = toReview.getParcelableExtra("GV_EXTRA_IN_DOCUMENT");
        assertSame(invoice, handedOn);
        Intent toAnalysis = toReview.getParcelableExtra("GV_EXTRA_IN_ANALYSIS_ACTIVITY");
        assertEquals(AnalysisActivity.class.getName(), toAnalysis.getComponent().getClassName());

        // The review screen builds its page for the document, then asks for the analysis client. Its
        // base URL is plain, but its fallback host is a hidden string: the client factory can't parse
        // it as a URL and refuses it before any request is sent.
        ActivityController<ReviewActivity> review = Robolectric.buildActivity(ReviewActivity.class, toReview);
        try {
            review.setup();
            fail("the analysis service's fallback host is hidden");
        } catch (RuntimeException e) {
            assertEquals("Invalid Gini API base url", e.getMessage());
            assertTrue(e.getCause() instanceof MalformedURLException);
        }
        assertSame(invoice, review.get().w.e.document);
    }

    @Test
    public void analysisErrorsReadAsTheServiceOrTheExceptionNamesThem() {
        Application app = RuntimeEnvironment.getApplication();
        String prefix = app.getString(StringResourceIds.gini_analyse_error_text) + ": ";
        assertEquals(app.getString(StringResourceIds.gini_analyse_server_error_text),
                GiniAnalysisManager.getErrorMessage(app, new ServerErrorException(503)));
        // The service's own message follows a prefix whose text is hidden.
        assertEquals(prefix + "380Beleg unlesbar", GiniAnalysisManager.getErrorMessage(app,
                new ServiceException(new ServiceResult.Status("Beleg unlesbar"))));
        assertEquals(prefix + "Zeitüberschreitung",
                GiniAnalysisManager.getErrorMessage(app, new ServiceException("Zeitüberschreitung")));
        assertEquals(prefix + "java.io.IOException", GiniAnalysisManager.getErrorMessage(app, new IOException()));
    }

    @Test
    public void aRetryAfterAnAnalysisErrorStartsANewAnalysis() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppState.initialize(app);
        // The client as getInstance builds it (its key look-up fails here, key and secret stay null),
        // but with a request queue built without the list of allowed hosts, which the hidden
        // fallback host breaks. The token request's URL begins with that host too: it is malformed
        // and fails before any connection.
        ClientFactory factory = new ClientFactory(app, null, null, "sample_app_android.example");
        factory.mHttpClient = new RequestQueueFactory(app).newRequestQueue();
        GiniAnalysisManager.instance = new GiniAnalysisManager(new AnalysisClient(factory.getCacheManager(), factory.getStorage()));
        Intent start = new Intent(app, AnalysisActivity.class)
                .putExtra("GV_EXTRA_IN_DOCUMENT", new GiniDocument(new byte[] {1}, "image/jpeg", "import"));
        AnalysisActivity analysis = Robolectric.buildActivity(AnalysisActivity.class, start).setup().get();
        View retry = analysis.y.e.a.button;
        awaitVisible(retry);
        AnalysisTask failed = analysis.analysisManager.analysisTask;

        // The retry cancels the failed task and starts a new one, which fails as the first did.
        retry.performClick();
        assertNotSame(failed, analysis.analysisManager.analysisTask);
        assertTrue(analysis.analysisManager.analysisTask.isRunning());
        awaitVisible(retry);
    }

    private static void awaitVisible(View view) throws InterruptedException {
        for (int i = 0; i < 200 && view.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(View.VISIBLE, view.getVisibility());
    }
}
