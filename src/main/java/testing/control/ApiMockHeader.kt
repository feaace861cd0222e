/*
 * Names the header tied to API mock versions as an enum constant.
 */
package testing.control

enum class ApiMockHeader(val value: String) {
    VALUE_API_MOCK("Mock-Version")
}
