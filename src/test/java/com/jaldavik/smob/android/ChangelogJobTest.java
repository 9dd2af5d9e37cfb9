/*
 * Tests for the Changelog activity, whose current fragment is a PdfViewerFragment. The first test
 * checks the URL handed to that fragment in its arguments. The second test runs PdfDownloadTask
 * twice, synchronously, against a local HttpServer that answers with four bytes. It checks that
 * the second download of the same path is saved under a numbered name.
 */
package com.jaldavik.smob.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.AppState;
import app.core.PdfDownloadTask;
import app.core.PdfViewerFragment;

@RunWith(RobolectricTestRunner.class)
public class ChangelogJobTest {

    @Before
    public void checkActivities() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void changelogShowsTheWhatsNewPage() {
        AppState.initialize(RuntimeEnvironment.getApplication());

        Changelog activity = Robolectric.buildActivity(Changelog.class).setup().get();

        assertTrue(activity.currentFragment instanceof PdfViewerFragment);
        assertNotNull(activity.currentFragment.getView());
        String url = activity.currentFragment.getArguments().getString("EXTRA_INTENT_URL");
        // The URL must name the platform, carry a version parameter starting with "v" and contain
        // no percent escapes.
        assertTrue(url, url.contains("platform=Android&") && url.contains("&v=v") && !url.contains("%"));
        // From "&v=" on there must be no dot: "&v=v123" passes, while "&v=v1.2.3" fails.
        assertFalse(url, url.substring(url.indexOf("&v=")).contains("."));
    }

    /** A document downloaded a second time is saved beside the first under a new name. */
    @Test
    public void aDocumentDownloadedTwiceIsSavedUnderANewName() throws Exception {
        AppState.initialize(RuntimeEnvironment.getApplication());
        Changelog activity = Robolectric.buildActivity(Changelog.class).setup().get();
        // Port 0 lets the system choose a free port, which is read back from getAddress() for the
        // request URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The announced length of 4 matches the four bytes written, so the client receives a
            // complete body.
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write("%PDF".getBytes("US-ASCII"));
            exchange.close();
        });
        server.start();
        try {
            String[] request = {"http://127.0.0.1:" + server.getAddress().getPort() + "/kontoauszug", "", ""};
            // doInBackground is called directly on the test thread, so the download finishes
            // before the assertion.
            assertEquals(true, new PdfDownloadTask(activity.currentFragment).doInBackground(request));
            PdfDownloadTask second = new PdfDownloadTask(activity.currentFragment);
            assertEquals(true, second.doInBackground(request));
            // The first download took the plain name from the "/kontoauszug" path, so the second
            // gets "(1)" before ".pdf".
            assertEquals("kontoauszug(1).pdf", second.downloadedFile.getName());
        } finally {
            server.stop(0);
        }
    }
}
