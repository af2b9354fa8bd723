/*
 * Applies remote config values after the task completes. On success it first calls
 * remoteConfig.a(), then sets the maximum ad content rating, the interstitial interval and the
 * exit-ad switch on the activity. A failed task changes nothing. An exception in these steps is
 * caught and dropped, so the values not yet applied stay as they were.
 */
package com.privanex.bubbles;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class RemoteConfigFetchListener implements OnCompleteListener {
    private RemoteConfigThread thread;

    RemoteConfigFetchListener(RemoteConfigThread thread) {
        this.thread = thread;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            try {
                this.thread.activity.remoteConfig.a();
                String rating = this.thread.activity.remoteConfig.getString("max_ad_content_rating");
                // The rating is applied only while consentMode is below 3. With a mode of 3 or
                // more, maxContentRating keeps its value.
                if (this.thread.activity.consentMode < 3) {
                    int ratingIndex;
                    // This is a string switch in two stages: hashCode picks a case, equals
                    // confirms it, and the result is an index from 0 to 3 for G, PG, T and MA. For
                    // "PG" the hash is 80*31+71 = 2551.
                    switch(rating.hashCode()) {
                        case 71:
                            if (rating.equals("G")) {
                                ratingIndex = 0;
                            } else {
                                ratingIndex = -1;
                            }
                            break;
                        case 84:
                            if (rating.equals("T")) {
                                ratingIndex = 2;
                            } else {
                                ratingIndex = -1;
                            }
                            break;
                        case 2452:
                            if (rating.equals("MA")) {
                                ratingIndex = 3;
                            } else {
                                ratingIndex = -1;
                            }
                            break;
                        case 2551:
                            if (rating.equals("PG")) {
                                ratingIndex = 1;
                            } else {
                                ratingIndex = -1;
                            }
                            break;
                        // Any other value, such as "R" or a lowercase "g", gives −1.
                        default:
                            ratingIndex = -1;
                    }

                    switch(ratingIndex) {
                        case 0:
                            this.thread.activity.maxContentRating = "G";
                            break;
                        case 1:
                            this.thread.activity.maxContentRating = "PG";
                            break;
                        case 2:
                            this.thread.activity.maxContentRating = "T";
                            break;
                        case 3:
                            this.thread.activity.maxContentRating = "MA";
                            break;
                        // Index −1 leaves maxContentRating unchanged.
                        default:
                            break;
                    }
                }

                try {
                    // The key is built from the current adInterval, so with adInterval 60000 the
                    // key read is interstitial_period_60000.
                    long period = this.thread.activity.remoteConfig.getLong("interstitial_period_" + Long.toString(this.thread.activity.adInterval));
                    // Only values from 1 to 300000 are accepted. Zero, negative or larger values
                    // keep adInterval, and an accepted value also changes the key the next
                    // completion reads.
                    if (period > 0L && period <= 300000L) {
                        this.thread.activity.adInterval = period;
                    }
                } catch (Exception e) {
                }

                // When the exit ad is enabled, a house ad is fetched only if the panel exists and is
                // neither ready nor fetching.
                if (this.thread.activity.remoteConfig.getBoolean("show_ad_on_exit")) {
                    // enableInterstitial is called with true before the fetch check, so it runs
                    // even when no fetch starts.
                    MainActivity.enableInterstitial(this.thread.activity, true);
                    if (this.thread.activity.interstitialAd != null && !this.thread.activity.interstitialAd.adReady && !this.thread.activity.interstitialAd.isFetching()) {
                        this.thread.activity.interstitialAd.fetchAd();
                    }
                }
            } catch (Exception e) {
            }
        }
    }
}
