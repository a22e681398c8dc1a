package app.ui;

import checks.NullChecks;
import hashing.HashCodes;

/**
 * Mutable row data for the language list: a flag drawable id, the country code passed to the
 * selection callback, and an English display name. equals compares all three fields. hashCode
 * combines them, so changing a field after storing the object in a hash-based collection leaves it
 * under a stale hash.
 */
public final class LanguageModel {
    public int flag;
    public String countryCode;
    public String flagNameEnglish;

    @Override
    public final int hashCode() {
        int flagValue = this.flag;
        // flagNameEnglish must be non-null here, since its hashCode is called directly;
        // countryCode and flag go through HashCodes.combine.
        return this.flagNameEnglish.hashCode() + HashCodes.combine(this.countryCode, flagValue * 31, 31);
    }

    @Override
    public final String toString() {
        return "LanguageModel(flag=" + this.flag + ", countryCode=" + this.countryCode + ", flagNameEnglish=" + this.flagNameEnglish + ')';
    }

    public LanguageModel(int flag, String countryCode, String flagNameEnglish) {
        this.flag = flag;
        this.countryCode = countryCode;
        this.flagNameEnglish = flagNameEnglish;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof LanguageModel))
            return false;
        LanguageModel langModel = (LanguageModel) obj;
        if (this.flag != langModel.flag)
            return false;
        if (!NullChecks.areEqual(this.countryCode, langModel.countryCode))
            return false;
        return NullChecks.areEqual(this.flagNameEnglish, langModel.flagNameEnglish);
    }
}
