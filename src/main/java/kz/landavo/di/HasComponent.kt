package kz.landavo.di

/**
 * A screen that holds the Dagger component its pages are injected from.
 */
interface HasComponent<C> {
    val component: C
}

/**
 * The component is built on first use and lives as long as its holder.
 */
fun <C> scopedComponent(factory: () -> C): Lazy<C> = lazy(factory)
