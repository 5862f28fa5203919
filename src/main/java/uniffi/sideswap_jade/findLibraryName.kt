package uniffi.sideswap_jade

// A system property can point at another build of the library, by name or by path.
internal fun findLibraryName(componentName: String): String {
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    return componentName
}
