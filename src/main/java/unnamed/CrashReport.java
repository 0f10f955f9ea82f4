/*
 * Holds the identifying fields of a crash report together with its session, NDK payload and
 * app-exit data, all fixed at construction. toBuilder copies every field into a new
 * CrashReportBuilder and returns it. equals, hashCode and toString each visit the twelve fields in
 * declaration order.
 */
package unnamed;

/**
 * Immutable crash report with value-based equality.
 */
public final class CrashReport extends CrashReportBase {

  /**
   * Compared and hashed without a null check, as are gmpAppId, installationUuid, buildVersion and
   * displayVersion, so a null in any of these on this object makes equals and hashCode throw
   * NullPointerException.
   */
  public final String sdkVersion;

  public final String gmpAppId;

  public final int platform;

  public final String installationUuid;

  /**
   * May be null; equals treats two nulls as equal and hashCode adds 0 for it, the same as for the
   * other null-checked fields.
   */
  public final String firebaseInstallationId;

  public final String firebaseAuthenticationToken;

  public final String appQualitySessionId;

  public final String buildVersion;

  public final String displayVersion;

  public final Session session;

  public final NdkPayload ndkPayload;

  public final AppExitInfo appExitInfo;

  public CrashReport(String sdkVersion, String gmpAppId, int platform, String installationUuid,
      String firebaseInstallationId, String firebaseAuthenticationToken, String appQualitySessionId,
      String buildVersion, String displayVersion, Session session, NdkPayload ndkPayload, AppExitInfo appExitInfo) {
    this.sdkVersion = sdkVersion;
    this.gmpAppId = gmpAppId;
    this.platform = platform;
    this.installationUuid = installationUuid;
    this.firebaseInstallationId = firebaseInstallationId;
    this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    this.appQualitySessionId = appQualitySessionId;
    this.buildVersion = buildVersion;
    this.displayVersion = displayVersion;
    this.session = session;
    this.ndkPayload = ndkPayload;
    this.appExitInfo = appExitInfo;
  }

  /**
   * The builder receives the same references, so objects such as session are shared with this
   * report and not duplicated.
   */
  public final CrashReportBuilder toBuilder() {
    CrashReportBuilder builder = new CrashReportBuilder();
    builder.sdkVersion = sdkVersion;
    builder.gmpAppId = gmpAppId;
    builder.platform = platform;
    builder.installationUuid = installationUuid;
    builder.firebaseInstallationId = firebaseInstallationId;
    builder.firebaseAuthenticationToken = firebaseAuthenticationToken;
    builder.appQualitySessionId = appQualitySessionId;
    builder.buildVersion = buildVersion;
    builder.displayVersion = displayVersion;
    builder.session = session;
    builder.ndkPayload = ndkPayload;
    builder.appExitInfo = appExitInfo;
    builder.presenceFlags = 1;
    return builder;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CrashReportBase) {
      CrashReport other = (CrashReport) o;
      return sdkVersion.equals(other.sdkVersion)
          && gmpAppId.equals(other.gmpAppId)
          && platform == other.platform
          && installationUuid.equals(other.installationUuid)
          && (firebaseInstallationId == null
              ? other.firebaseInstallationId == null
              : firebaseInstallationId.equals(other.firebaseInstallationId))
          && (firebaseAuthenticationToken == null
              ? other.firebaseAuthenticationToken == null
              : firebaseAuthenticationToken.equals(other.firebaseAuthenticationToken))
          && (appQualitySessionId == null
              ? other.appQualitySessionId == null
              : appQualitySessionId.equals(other.appQualitySessionId))
          && buildVersion.equals(other.buildVersion)
          && displayVersion.equals(other.displayVersion)
          && (session == null ? other.session == null : session.equals(other.session))
          && (ndkPayload == null ? other.ndkPayload == null : ndkPayload.equals(other.ndkPayload))
          && (appExitInfo == null ? other.appExitInfo == null : appExitInfo.equals(other.appExitInfo));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step XORs the next field's hash into the running value and multiplies by 1000003,
    // starting from sdkVersion's hash XOR 1000003; platform is XORed in as its raw int. Example:
    // if the sdkVersion and gmpAppId hashes were both 0, the first two steps give 1000003 *
    // 1000003, wrapped to int, XOR 0.
    int h = ((((sdkVersion.hashCode() ^ 1000003) * 1000003 ^ gmpAppId.hashCode()) * 1000003 ^ platform) * 1000003
        ^ installationUuid.hashCode()) * 1000003;
    h = (h ^ (firebaseInstallationId == null ? 0 : firebaseInstallationId.hashCode())) * 1000003;
    h = (h ^ (firebaseAuthenticationToken == null ? 0 : firebaseAuthenticationToken.hashCode())) * 1000003;
    h = (((h ^ (appQualitySessionId == null ? 0 : appQualitySessionId.hashCode())) * 1000003
        ^ buildVersion.hashCode()) * 1000003 ^ displayVersion.hashCode()) * 1000003;
    h = (h ^ (session == null ? 0 : session.hashCode())) * 1000003;
    h = (h ^ (ndkPayload == null ? 0 : ndkPayload.hashCode())) * 1000003;
    // The last field is XORed in without a further multiplication; a null appExitInfo adds 0.
    return h ^ (appExitInfo != null ? appExitInfo.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // Prints every field in declaration order, and string concatenation turns any null field into
    // the text null.
    return "CrashlyticsReport{sdkVersion=" + sdkVersion + ", gmpAppId=" + gmpAppId + ", platform=" + platform
        + ", installationUuid=" + installationUuid + ", firebaseInstallationId=" + firebaseInstallationId
        + ", firebaseAuthenticationToken=" + firebaseAuthenticationToken + ", appQualitySessionId="
        + appQualitySessionId + ", buildVersion=" + buildVersion + ", displayVersion=" + displayVersion
        + ", session=" + session + ", ndkPayload=" + ndkPayload + ", appExitInfo=" + appExitInfo + "}";
  }

}
