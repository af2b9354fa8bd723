// Stand-in for Unity's PromoAdPlacementContent (a show-ad content of type PROMO_AD).
package com.unity3d.services.monetization.placementcontent.purchasing;

import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;

public class PromoAdPlacementContent extends ShowAdPlacementContent {
    protected PromoAdPlacementContent(String placementId) {
        super(placementId, "PROMO_AD");
    }
}
