/*
 * Registration form contract with one loaded-list callback per location level: Region, SubRegion
 * and SubSubRegion.
 */
package ke.co.carepay.mtibaagent.interfaces.registration;

import java.util.List;

import ke.co.carepay.mtibaagent.models.Region;
import ke.co.carepay.mtibaagent.models.SubRegion;
import ke.co.carepay.mtibaagent.models.SubSubRegion;

public interface RegionView extends BaseRegistrationView {

    void onRegionsLoaded(List<Region> regions);

    void onSubRegionsLoded(List<SubRegion> subRegions);

    void onSubSubRegionsLoaded(List<SubSubRegion> subSubRegions);
}
