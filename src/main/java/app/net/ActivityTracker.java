/*
 * Records the local class name of the most recently resumed activity so getActivityName can report
 * it. A non-null pendingName takes precedence over that name. Each activity creation clears
 * pendingName. Before any activity resumes, the reported name is the empty string.
 */
package app.net;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
 private String currentActivityName = "";
 private String pendingName;

 @Override
 public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
 }

 @Override
 public void onActivityStarted(Activity activity) {
 }

 @Override
 public void onActivityStopped(Activity activity) {
 }

 public final String getActivityName() {
  String str = this.pendingName;
  // pendingName wins when set; otherwise the last resumed activity's name is returned.
  return str == null ? this.currentActivityName : str;
 }

 @Override
 public void onActivityCreated(Activity activity, Bundle bundle) {
  this.pendingName = null;
 }

 @Override
 public void onActivityDestroyed(Activity activity) {
 }

 @Override
 public void onActivityPaused(Activity activity) {
 }

 @Override
 public void onActivityResumed(Activity activity) {
  // Overwritten on every resume, so the value follows whichever activity came to the foreground
  // last.
  this.currentActivityName = activity.getLocalClassName();
 }
}
