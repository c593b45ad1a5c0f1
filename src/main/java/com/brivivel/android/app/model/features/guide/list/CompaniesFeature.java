/*
 * Lets a sponsor list arrive under a companies key, then hands all setup to the sponsor feature
 * and writes the list back out under companies.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class CompaniesFeature extends SponsorsFeature {

    @JsonCreator
    public CompaniesFeature(@JsonProperty("companies") List<Sponsor> companies,
                            @JsonProperty("sponsors") List<Sponsor> sponsors,
                            @JsonProperty("categories") List<Group> categories,
                            @JsonProperty("icon") String icon,
                            @JsonProperty("sorting") String sorting) {
        // The categories become the parent's levels, so level lookup and grouping behave as they
        // do for sponsors.
        super(chooseOne(companies, sponsors), categories, icon, sorting);
    }

    /**
     * Companies wins whenever it is non-null, even when empty; sponsors is used only when
     * companies is null, and null is passed on when both are.
     */
    private static List<Sponsor> chooseOne(List<Sponsor> companies, List<Sponsor> sponsors) {
        return companies != null ? companies : sponsors;
    }

    @JsonProperty("companies")
    public List<Sponsor> getCompanies() {
        return sponsors;
    }
}
