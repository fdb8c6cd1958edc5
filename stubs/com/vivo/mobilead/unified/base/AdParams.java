// Stand-in for the vivo ad SDK (ad service), which no registry serves.
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams
{
    private final String positionId;

    private AdParams(String positionId)
    {
        this.positionId = positionId;
    }

    public String getPositionId()
    {
        return positionId;
    }

    public static class Builder
    {
        private final String positionId;

        public Builder(String positionId)
        {
            this.positionId = positionId;
        }

        /**
         * This stub drops the back-link info, while the vivo SDK keeps it in the built params.
         */
        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo)
        {
            return this;
        }

        public AdParams build()
        {
            return new AdParams(positionId);
        }
    }
}
