// Stand-in for the 3-D Secure SDK's challenge parameters, in the package the code imports.
package challenge;

public class ChallengeParameters {
    public String acsUrl;
    public String redirectUrl;
}
