package location

/**
 * Registered as a no-argument Koin factory by the common module (di.ProviderDefinition); nothing
 * in the app resolves it or calls a member on it.
 */
class LocationProvider
