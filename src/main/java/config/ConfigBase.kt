package config

/**
 * Base of the records the configuration SDK reads from the CMS.
 */
abstract class ConfigBase
