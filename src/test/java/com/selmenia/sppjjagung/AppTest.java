/*
 * Robolectric tests that drive the app from its launcher intent. launch resolves the manifest's
 * launcher activity and sets it up, and click presses a view and returns the intent that the
 * shadow activity recorded. The tests cover the home screen's navigation and up-parents, the about
 * screen's mail and store intents, and the knowledge base that App loads on the first launch. They
 * also rerun App.onCreate after clearing the session to check that the table counts stay the same.
 * The helpers are public static because KonsultasiActivityTest reuses them.
 */
package com.selmenia.sppjjagung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NavUtils;
import android.support.v7.widget.Toolbar;

import com.selmenia.sppjjagung.activity.KonsultasiActivity;
import com.selmenia.sppjjagung.activity.MainActivity;
import com.selmenia.sppjjagung.activity.SelectKonsultasiActivity;
import com.selmenia.sppjjagung.activity.TentangActivity;
import com.selmenia.sppjjagung.helpers.SessionManager;
import com.selmenia.sppjjagung.model.Gejala;
import com.selmenia.sppjjagung.model.KonsultasiTongkol;
import com.selmenia.sppjjagung.model.Penyakit;
import com.selmenia.sppjjagung.model.PenyakitGejala;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Starts the manifest's launcher activity, as the app starts on a device. */
    public static MainActivity launch() throws Exception {
        // This reads the manifest's launcher entry, so the cast below throws ClassCastException if
        // a different activity becomes the launcher.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.selmenia.sppjjagung");
        // setup runs the create, start and resume steps, leaving the activity visible so that
        // clicks work.
        return (MainActivity) Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
                .setup().get();
    }

    /** Clicks the view and returns the intent of the activity that the click started. */
    public static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // This pops the next recorded intent, so successive clicks are read in order. It returns
        // null when the click started nothing, which makes callers fail on getComponent.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherOpensBothScreensAndUpReturnsHome() throws Exception {
        MainActivity main = launch();
        // App.onCreate has already run at application start, so the first-launch flag must already
        // be cleared.
        assertFalse(new SessionManager(main).isFirstTimeLaunch());
        assertEquals(TentangActivity.class.getName(), click(main, R.id.btTentang).getComponent().getClassName());
        Intent select = click(main, R.id.btKonsultasi);
        assertEquals(SelectKonsultasiActivity.class.getName(), select.getComponent().getClassName());

        // Under Robolectric the framework's navigateUpTo starts nothing, so the up arrow is checked
        // as shown and pointing at the parent that the manifest names.
        SelectKonsultasiActivity selectActivity = Robolectric.buildActivity(SelectKonsultasiActivity.class, select).setup().get();
        Toolbar toolbar = selectActivity.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getNavigationIcon());
        assertEquals(MainActivity.class.getName(), selectActivity.getSupportParentActivityIntent().getComponent().getClassName());
        // NavUtils reads the parent from the manifest meta-data without starting either activity.
        assertEquals(SelectKonsultasiActivity.class.getName(), NavUtils.getParentActivityName(main, new ComponentName(main, KonsultasiActivity.class)));
        assertEquals(MainActivity.class.getName(), NavUtils.getParentActivityName(main, new ComponentName(main, TentangActivity.class)));
    }

    @Test
    public void aboutImagesOpenMailAndStorePage() throws Exception {
        Intent about = click(launch(), R.id.btTentang);
        TentangActivity tentang = Robolectric.buildActivity(TentangActivity.class, about).setup().get();
        // The expected "About" comes from the default English resources that the test runs with.
        assertEquals("About", tentang.getSupportActionBar().getTitle());

        Intent mail = click(tentang, R.id.ivEmail);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:" + tentang.getString(R.string.email)), mail.getData());
        Intent store = click(tentang, R.id.ivPlaystore);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.selmenia.sppjjagung"), store.getData());
    }

    @Test
    public void penyakitReturnsItsLinkedRowsAndReloadAddsNone() {
        // get(0) throws if no row has code P04, which would mean the knowledge base did not load.
        Penyakit gosong = Penyakit.find(Penyakit.class, "kode = ?", "P04").get(0);
        assertEquals(3, gosong.getPenyakitGejala().size());
        List<String> kodes = new ArrayList<>();
        for (Gejala gejala : gosong.getGejalas()) {
            kodes.add(gejala.kode);
        }
        // The list is compared in order, so this also checks the order in which getGejalas returns
        // the symptoms.
        assertEquals(List.of("G03", "G05", "G06"), kodes);
        assertEquals("Plant wounds and too much nitrogen fertiliser", gosong.getPenyakitFaktor().get(0).faktorEn);
        assertEquals("Buang dan bakar benjolan sebelum pecah", gosong.getPenyakitPengendalian().get(0).pengendalianId);

        App app = (App) RuntimeEnvironment.getApplication();
        long gejalaLinks = PenyakitGejala.count(PenyakitGejala.class);
        // With the session cleared, onCreate is called again, and the count checks that follow
        // show whether that second run changed any row counts.
        new SessionManager(app).clearSession();
        app.onCreate();
        assertEquals(4, Penyakit.count(Penyakit.class));
        // The link count is taken before the reload and compared after it, so duplicated links
        // would show up as a larger number.
        assertEquals(gejalaLinks, PenyakitGejala.count(PenyakitGejala.class));
        assertEquals(2, KonsultasiTongkol.count(KonsultasiTongkol.class));
        assertFalse(new SessionManager(app).isFirstTimeLaunch());
    }
}
