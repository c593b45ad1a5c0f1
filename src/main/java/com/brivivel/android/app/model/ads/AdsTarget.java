package com.brivivel.android.app.model.ads;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.features.items.Company;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Member;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * What an advertisement promotes (a sponsor, exhibitor or speaker), shown as a title, two lines
 * under it and an icon. The "type" property picks the class; an unknown type deserializes to Void,
 * which means null.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY,
        visible = true, property = "type", defaultImpl = Void.class)
@JsonSubTypes({
        // EXISTING_PROPERTY with visible = true keeps "type" in the data, so getType returns the
        // same name that chose the class, e.g. "speaker".
        @JsonSubTypes.Type(name = "sponsor", value = Sponsor.class),
        @JsonSubTypes.Type(name = "company", value = Company.class),
        @JsonSubTypes.Type(name = "exhibitor", value = Exhibitor.class),
        @JsonSubTypes.Type(name = "speaker", value = Speaker.class),
        @JsonSubTypes.Type(name = "member", value = Member.class)
})
public interface AdsTarget extends Identifiable {
    String getTitle();

    String getSubtitle();

    String getSubsubtitle();

    String getIconUrl();

    String getType();
}
