/*
 * Checks PrepareSdkUtils against files placed in the app's files directory. prepare is expected to
 * unpack the zip in _zx_res into that folder once per app version code and then leave later edits
 * alone until the version changes. It is also expected to throw on a null context. loadSo is
 * expected to fall back to a library copied into _zx_lib and log that it did so.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PrepareSdkUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void baiduInResIsUnpackedOnceOnly() throws Exception {
        File resDir = new File(context.getFilesDir(), "_zx_res");
        resDir.mkdirs();
        // Writes a zip with the single entry res.txt, under the file name prepare looks for.
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(resDir, "baidu")));
        zip.putNextEntry(new ZipEntry("res.txt"));
        zip.write("from baidu".getBytes(StandardCharsets.UTF_8));
        zip.close();

        PrepareSdkUtils.prepare(context);
        File unpacked = new File(resDir, "res.txt");
        assertEquals("from baidu", read(unpacked));

        // Overwriting the unpacked file tells a repeat unpack apart from none: the file stays
        // "kept" only if prepare skipped the zip.
        Files.write(unpacked.toPath(), "kept".getBytes(StandardCharsets.UTF_8));
        PrepareSdkUtils.prepare(context);
        assertEquals("kept", read(unpacked));

        // An update unpacks it once more, then no more.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionCode = 2;
        PrepareSdkUtils.prepare(context);
        assertEquals("from baidu", read(unpacked));
        Files.write(unpacked.toPath(), "kept".getBytes(StandardCharsets.UTF_8));
        PrepareSdkUtils.prepare(context);
        assertEquals("kept", read(unpacked));
    }

    @Test(expected = RuntimeException.class)
    public void nullContextThrows() {
        PrepareSdkUtils.prepare(null);
    }

    @Test
    public void loadSoFallsBackToTheHardenedLibFolder() throws Exception {
        File libDir = new File(context.getFilesDir(), "_zx_lib");
        libDir.mkdirs();
        // Copies a real shared library from the running JVM under the name System.mapLibraryName
        // gives for "game", so the fallback has a file it can load.
        Files.copy(Paths.get(System.getProperty("java.home"), "lib", System.mapLibraryName("prefs")),
                new File(libDir, "libgame.so").toPath());

        PrepareSdkUtils.loadSo(context, "game");
        assertTrue(ShadowLog.getLogsForTag("sdk").stream().anyMatch(log -> log.msg.equals("加载加固后的so")));
    }
}
