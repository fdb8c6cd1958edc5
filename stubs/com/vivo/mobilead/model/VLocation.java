// Stand-in for the vivo ad SDK (ad service), which no registry serves.
package com.vivo.mobilead.model;

/** A location handed to the ad SDK; the stand-in reads none. */
public class VLocation
{
}
