/*
 * Runs when a task that yields a Uri completes, and opens that Uri for the user. The request type
 * decides how the activity is cast: 0 means a GenericIdpActivity and any other value means a
 * RecaptchaActivity, so the caller must pass an activity of the matching class or the cast fails.
 * Each branch first checks that some activity can handle VIEW intents. It then prefers a Custom
 * Tabs service and falls back to a plain VIEW intent.
 */
package app.auth.internal;

import tabs.TabsIntentBuilder;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.android.gms.internal.firebase_auth_api.zzadv;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.google.firebase.auth.internal.RecaptchaActivity;

import java.util.List;

/**
 * Opens the URI produced by the task in a browser, for the generic IdP (request type 0) or the
 * reCAPTCHA flow (any other request type).
 *
 */
public final class BrowserLaunchListener implements OnCompleteListener {

  public final androidx.fragment.app.FragmentActivity activity;
  public final String applicationId;
  public final int requestType;

  public BrowserLaunchListener(androidx.fragment.app.FragmentActivity activity, String applicationId, int requestType) {
    this.requestType = requestType;
    this.activity = activity;
    this.applicationId = applicationId;
  }

  @Override
  public void onComplete(Task task) {
    switch (this.requestType) {
      default:
        {
          RecaptchaActivity recaptchaActivity = (RecaptchaActivity) this.activity;
          // Checks whether any activity can handle a VIEW intent.
          Intent recaptchaIntent = new Intent("android.intent.action.VIEW");
          // If no activity handles VIEW, the Uri is not opened. Control passes to zzadv.zzb with
          // the application id instead.
          if (recaptchaActivity.getPackageManager().resolveActivity(recaptchaIntent, 0) == null) {
            zzadv.zzb(recaptchaActivity, this.applicationId);
          } else {
            // launch the web browser to complete reCaptcha flow.
            Intent customTabsIntent =
                new Intent("android.support.customtabs.action.CustomTabsService");
            List<ResolveInfo> intents =
                recaptchaActivity
                    .getPackageManager()
                    .queryIntentServices(customTabsIntent, 0);
            // A non-empty list means at least one installed service answers the Custom Tabs
            // action, so the page opens in a custom tab. Otherwise a VIEW intent goes to the
            // default browser.
            if (intents != null && !intents.isEmpty()) {
              browser.TabsIntent customTabsIntentBuilder =
                  new TabsIntentBuilder().build();
              // NO_HISTORY drops the page from the back stack once the user leaves it, and
              // NEW_TASK starts it in a new task.
              customTabsIntentBuilder.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
              customTabsIntentBuilder.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              customTabsIntentBuilder.launchUrl(recaptchaActivity, (Uri) task.getResult());
            } else {
              recaptchaIntent = new Intent("android.intent.action.VIEW", (Uri) task.getResult());
              // This standard Browser extra lets the browser reuse one window for the same
              // application id instead of opening a new one on each launch.
              recaptchaIntent.putExtra("com.android.browser.application_id", this.applicationId);
              recaptchaIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
              recaptchaIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              recaptchaActivity.startActivity(recaptchaIntent);
            }
          }
          break;
        }
      case 0:
        {
          GenericIdpActivity genericIdpActivity = (GenericIdpActivity) this.activity;
          Intent idpIntent = new Intent("android.intent.action.VIEW");
          if (genericIdpActivity.getPackageManager().resolveActivity(idpIntent, 0) == null) {
            zzadv.zzb(genericIdpActivity, this.applicationId);
          } else {
            Intent customTabsIntent =
                new Intent("android.support.customtabs.action.CustomTabsService");
            List<ResolveInfo> intents =
                genericIdpActivity
                    .getPackageManager()
                    .queryIntentServices(customTabsIntent, 0);
            if (intents != null && !intents.isEmpty()) {
              // Unlike the reCAPTCHA branch, this custom tab is launched without the NO_HISTORY or
              // NEW_TASK flags.
              TabsIntentBuilder customTabsIntentBuilder = new TabsIntentBuilder();
              customTabsIntentBuilder.build().launchUrl(genericIdpActivity, (Uri) task.getResult());
            } else {
              idpIntent = new Intent("android.intent.action.VIEW", (Uri) task.getResult());
              idpIntent.putExtra("com.android.browser.application_id", this.applicationId);
              idpIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
              idpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              genericIdpActivity.startActivity(idpIntent);
            }
          }
          break;
        }
    }
  }
}
