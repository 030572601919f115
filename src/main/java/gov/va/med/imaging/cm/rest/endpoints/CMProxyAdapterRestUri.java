/*
 * Holds relative path templates for the CM media, thumbnail, content, version and health calls.
 * Names in braces are placeholders to be filled in, and the ping path is empty.
 */
package gov.va.med.imaging.cm.rest.endpoints;

public class CMProxyAdapterRestUri {

    public static final String cmQueryPath = "media?personId={cmPatientId}";
    public static final String cmThumbnailPath = "thumbnail/{cmDocIdentifier}?version={versionNum}&size={sizeValue}&generic={genCode}";
    public static final String cmDocumentPath = "mediaContent/{cmDocIdentifier}?version={versionNum}";

    public static final String cmVersion = "camm/meta/version";
    public static final String cmHealth = "camm/meta/health";
    public static final String cmPing = "";
}
