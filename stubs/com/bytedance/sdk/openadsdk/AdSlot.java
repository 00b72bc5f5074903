// Stand-in for the CSJ/Pangle ad SDK's AdSlot (not served by any registry): describes one ad request.
package com.bytedance.sdk.openadsdk;

/**
 * Stores the sizes but exposes only getCodeId; the SDK's AdSlot also has size getters and many
 * more builder options.
 */
public class AdSlot {
    private final String codeId;
    private final float expressWidth;
    private final float expressHeight;
    private final int imageWidth;
    private final int imageHeight;

    private AdSlot(Builder builder) {
        codeId = builder.codeId;
        expressWidth = builder.expressWidth;
        expressHeight = builder.expressHeight;
        imageWidth = builder.imageWidth;
        imageHeight = builder.imageHeight;
    }

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private String codeId;
        private float expressWidth;
        private float expressHeight;
        private int imageWidth;
        private int imageHeight;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            expressWidth = width;
            expressHeight = height;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            imageWidth = width;
            imageHeight = height;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
