/*
 * Immutable value holding two int prerequisites and a notification flag. equals, hashCode and
 * toString all use all three fields, so equal instances hash alike.
 */
package app.ads;

public final class OfflineAdConfig
{
    public final int impressionPrerequisite;
    public final int clickPrerequisite;
    public final boolean notificationFlowEnabled;

    public OfflineAdConfig(int impressionPrerequisite, int clickPrerequisite, boolean notificationFlowEnabled)
    {
        this.impressionPrerequisite = impressionPrerequisite;
        this.clickPrerequisite = clickPrerequisite;
        this.notificationFlowEnabled = notificationFlowEnabled;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (other == this)
        {
            return true;
        }

        if (other instanceof OfflineAdConfig)
        {
            OfflineAdConfig config = (OfflineAdConfig) other;
            return impressionPrerequisite == config.impressionPrerequisite
                    && clickPrerequisite == config.clickPrerequisite
                    && notificationFlowEnabled == config.notificationFlowEnabled;
        }

        return false;
    }

    @Override
    public final int hashCode()
    {
        // true != flag picks 1237 for false and 1231 for true, the same values that
        // Boolean.hashCode returns; the two ints are mixed by xor and multiplication by 1000003.
        return (true != notificationFlowEnabled ? 1237 : 1231) ^ ((impressionPrerequisite ^ 1000003) * 1000003 ^ clickPrerequisite) * 1000003;
    }

    @Override
    public final String toString()
    {
        int impressionPrerequisite = this.impressionPrerequisite;
        int clickPrerequisite = this.clickPrerequisite;
        boolean notificationFlowEnabled = this.notificationFlowEnabled;

        // 59 is the length of the fixed text before clickPrerequisite's value (39 + 20), and 26 is
        // the length of ", notificationFlowEnabled="; the extra 1 in the capacity covers "}".
        int length = String.valueOf(impressionPrerequisite).length() + 59 + String.valueOf(clickPrerequisite).length() + 26 + String.valueOf(notificationFlowEnabled).length();

        StringBuilder builder = new StringBuilder(length + 1);
        builder.append("OfflineAdConfig{impressionPrerequisite=").append(impressionPrerequisite);
        builder.append(", clickPrerequisite=").append(clickPrerequisite);
        builder.append(", notificationFlowEnabled=").append(notificationFlowEnabled);
        builder.append("}");

        return builder.toString();
    }
}
