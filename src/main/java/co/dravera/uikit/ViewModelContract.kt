package co.dravera.uikit

/**
 * Contract marker interface for Fragments that implement MVVM
 */
interface ViewModelContract
