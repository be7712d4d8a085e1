/*
 * Robolectric checks that the installed package matches the generated build constants, and that
 * every generated resource ID resolves back to a same-named resource that loads with the expected
 * values.
 */
package com.brilatia.Jago168;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final android.app.Application app = RuntimeEnvironment.getApplication();

  @Test
  public void appHasBuildConfigIdentity() throws Exception {
    var info = app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.APPLICATION_ID, app.getPackageName());
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
  }

  @Test
  public void everyIdOfRNamesItsOwnResource() throws Exception {
    var res = app.getResources();
    for (var type : R.class.getClasses()) {
      for (var field : type.getFields()) {
        // Resource names come back as "package:type/entry", so only the part after the colon is
        // compared. Dots become underscores to match the field names, so Theme.App.SplashScreen
        // matches the field Theme_App_SplashScreen.
        assertEquals(type.getSimpleName() + "/" + field.getName(),
            res.getResourceName(field.getInt(null)).split(":")[1].replace('.', '_'));
      }
    }
    assertEquals("Program", app.getString(R.string.activity_name));
    // The default of 0 makes a missing attribute fail against 0xFFFFFFFF.
    assertEquals(0xFFFFFFFF, app.obtainStyledAttributes(R.style.Theme_App_SplashScreen,
        new int[] {android.R.attr.windowSplashScreenBackground}).getColor(0, 0));
    // The drawables are not used; each call fails the test if the resource cannot be loaded.
    app.getDrawable(R.drawable.ic_cdv_splashscreen);
    app.getDrawable(R.mipmap.ic_launcher);
    var xml = res.getXml(R.xml.config);
    // These two calls move the parser to the first start tag, which must be the root element.
    xml.next();
    xml.nextTag();
    assertEquals("widget", xml.getName());
  }
}
