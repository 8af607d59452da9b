/*
 * Robolectric tests that read the app's manifest and resources through one application Context and
 * check the declared permission, application label and icons, resource IDs, ad attributes and
 * translucent theme.
 */
package com.Garlaren.RhythmBeatMusic;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.*;
import android.content.res.*;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void manifestDeclaresPermissionAndApplication() throws Exception {
        PackageManager pm = context.getPackageManager();
        // The permission must be declared with signature-level protection, not merely requested.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).getProtection());
        PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
        assertTrue(List.of(info.requestedPermissions).contains(Manifest.permission.C2D_MESSAGE));
        ApplicationInfo app = info.applicationInfo;
        assertEquals(context.getString(R.string.app_name), app.loadLabel(pm).toString());
        assertEquals(R.drawable.app_icon, app.icon);
        assertEquals(R.drawable.app_banner, app.banner);
    }

    @Test
    public void everyIdOfRNamesItsResource() throws Exception {
        Resources res = context.getResources();
        // R.styleable is skipped because some of its fields are int arrays, which getInt cannot
        // read; dots become underscores on both sides because a resource such as the style Theme.X
        // appears in R as the field Theme_X.
        for (Class<?> type : R.class.getClasses())
            if (type != R.styleable.class)
                for (Field field : type.getFields())
                    assertEquals((context.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName()).replace('.', '_'),
                            res.getResourceName(field.getInt(null)).replace('.', '_'));
        // Opening and closing the stream only checks that the raw file exists; a missing resource
        // throws.
        res.openRawResource(R.raw.notification).close();
    }

    @Test
    public void adsAttrsReadFromAttributeSet() {
        TypedArray a = context.obtainStyledAttributes(
                Robolectric.buildAttributeSet().addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
        // adSize was not put into the attribute set, so it reads as null.
        assertNull(a.getString(R.styleable.AdsAttrs_adSize));
    }

    @Test
    public void translucentThemeIsFullScreen() {
        context.setTheme(R.style.UnityThemeSelector_Translucent);
        TypedArray a = context.obtainStyledAttributes(
                new int[] {android.R.attr.windowIsTranslucent, android.R.attr.windowFullscreen});
        // Indexes 0 and 1 follow the order of the requested array, and the false defaults make a
        // missing attribute fail.
        assertTrue(a.getBoolean(0, false) && a.getBoolean(1, false));
    }
}
