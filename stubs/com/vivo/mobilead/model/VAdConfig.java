// Stand-in for the vivo ad SDK (ad service), which no registry serves.
package com.vivo.mobilead.model;

public class VAdConfig
{
    private final String mediaId;

    private final VCustomController customController;

    private VAdConfig(Builder builder)
    {
        mediaId = builder.mediaId;
        customController = builder.customController;
    }

    public String getMediaId()
    {
        return mediaId;
    }

    public VCustomController getCustomController()
    {
        return customController;
    }

    public static class Builder
    {
        private String mediaId;

        private VCustomController customController;

        public Builder setMediaId(String mediaId)
        {
            this.mediaId = mediaId;
            return this;
        }

        /** The stand-in has no debug mode: every request is logged. */
        public Builder setDebug(boolean debug)
        {
            return this;
        }

        public Builder setCustomController(VCustomController customController)
        {
            this.customController = customController;
            return this;
        }

        public VAdConfig build()
        {
            return new VAdConfig(this);
        }
    }
}
