// Stand-in for the vivo ad SDK (ad service), which no registry serves.
package com.vivo.mobilead.model;

/** A link back to the app after an ad; the stand-in opens no link, so it keeps neither value. */
public class BackUrlInfo
{
    public BackUrlInfo(String backUrl, String btnName)
    {
    }
}
