package app.creditcard.edit

/**
 * Read from the fragment arguments. A missing value falls back to EDIT_FLOW_DEFAULT.
 */
enum class EditFlow {
    /**
     * Only removing the card is offered.
     */
    EDIT_FLOW_DEFAULT,

    /**
     * The primary action sets the card as default; the secondary action removes it.
     */
    EDIT_FLOW,
}
