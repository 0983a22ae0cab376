/*
 * Holds a three-field JSON token object with value semantics: equals, hashCode and toString each
 * read data, type and version, so a new field has to be added to all three.
 */
package com.payment.paymentsdk.samsungpay.model;


import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * 3DS model
 *
 */
public final class DsToken {
    @SerializedName("data")
    private String data;

    @SerializedName("type")
    private String type;

    @SerializedName("version")
    private String version;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DsToken) {
                DsToken dsToken = (DsToken) obj;
                // Intrinsics.areEqual is null-safe, so two null fields compare as equal and never
                // throw.
                if (Intrinsics.areEqual(this.data, dsToken.data) && Intrinsics.areEqual(this.type, dsToken.type) && Intrinsics.areEqual(this.version, dsToken.version)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String data = this.data;
        int versionHash = 0;
        // The usual 31-multiplier chain, using 0 for null; e.g. data "a" (hash 97) with the other
        // two null gives (97*31+0)*31+0 = 93217.
        int afterData = (data != null ? data.hashCode() : 0) * 31;
        String type = this.type;
        int afterType = (afterData + (type != null ? type.hashCode() : 0)) * 31;
        String version = this.version;
        if (version != null) {
            versionHash = version.hashCode();
        }
        return afterType + versionHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DS(data=");
        builder.append(this.data);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", version=");
        return builder.append(this.version).append(")").toString();
    }
}
