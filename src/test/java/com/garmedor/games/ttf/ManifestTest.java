/*
 * Checks the app's merged manifest under Robolectric: the package name, that the C2D_MESSAGE
 * permission is declared with signature protection and granted to the app itself, and that each
 * library's Manifest.permission.C2D_MESSAGE constant equals the app's. The test passes only if
 * every listed library and the app all name one permission string.
 */
package com.garmedor.games.ttf;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {

    @Test
    public void theAppDeclaresAndUsesThePermissionEveryCopyNames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.garmedor.games.ttf", app.getPackageName());
        // getPermissionInfo throws if no manifest declares the permission, which is why the method
        // declares throws Exception; flag 0 requests no extra metadata.
        PermissionInfo info = app.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
        // Checking against the app's own package name shows the permission is requested as well as
        // declared, matching the test name's "uses".
        assertEquals(PackageManager.PERMISSION_GRANTED,
                app.getPackageManager().checkPermission(Manifest.permission.C2D_MESSAGE, app.getPackageName()));

        // Each entry is the same-named constant from a different library's Manifest class; adding
        // a library with its own copy means adding it here.
        String[] copies = {
            androidx.cursoradapter.Manifest.permission.C2D_MESSAGE,
            androidx.customview.Manifest.permission.C2D_MESSAGE,
            androidx.documentfile.Manifest.permission.C2D_MESSAGE,
            androidx.drawerlayout.Manifest.permission.C2D_MESSAGE,
            androidx.fragment.Manifest.permission.C2D_MESSAGE,
            androidx.interpolator.Manifest.permission.C2D_MESSAGE,
            androidx.legacy.coreui.Manifest.permission.C2D_MESSAGE,
            androidx.legacy.coreutils.Manifest.permission.C2D_MESSAGE,
            androidx.lifecycle.Manifest.permission.C2D_MESSAGE,
            androidx.lifecycle.livedata.Manifest.permission.C2D_MESSAGE,
            androidx.lifecycle.livedata.core.Manifest.permission.C2D_MESSAGE,
            androidx.lifecycle.viewmodel.Manifest.permission.C2D_MESSAGE,
            androidx.loader.Manifest.permission.C2D_MESSAGE,
            androidx.localbroadcastmanager.Manifest.permission.C2D_MESSAGE,
            androidx.print.Manifest.permission.C2D_MESSAGE,
            androidx.slidingpanelayout.Manifest.permission.C2D_MESSAGE,
            androidx.swiperefreshlayout.Manifest.permission.C2D_MESSAGE,
            androidx.versionedparcelable.Manifest.permission.C2D_MESSAGE,
            androidx.viewpager.Manifest.permission.C2D_MESSAGE,
            com.google.android.gms.measurement.sdk.Manifest.permission.C2D_MESSAGE,
            com.google.android.gms.measurement.sdk.api.Manifest.permission.C2D_MESSAGE,
            com.google.firebase.abt.Manifest.permission.C2D_MESSAGE,
            com.google.firebase.firebase_analytics.Manifest.permission.C2D_MESSAGE,
        };
        // assertEquals throws on the first mismatch, so a failure names only one differing copy
        // even if several differ.
        for (String copy : copies) {
            assertEquals(Manifest.permission.C2D_MESSAGE, copy);
        }
    }
}
