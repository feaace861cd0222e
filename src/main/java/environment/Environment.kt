/*
 * Backend environments, each pairing a main API base URL with a CMS base URL; UAT and DEV use one
 * host for both.
 */
package environment

enum class Environment(val url: String, val cmsURL: String) {
    PROD(
        "https://mw-mobileapp.operator.example",
        "https://cms-mobileapp.operator.example",
    ),
    UAT("https://staging-mobileapp.operator.example", "https://staging-mobileapp.operator.example"),
    DEV("https://dev-mobileapp.operator.example", "https://dev-mobileapp.operator.example"),
    STAGING("http://apitest.vendor.example:5000/gateway/", "https://staging-mobileapp.operator.example"),
}
