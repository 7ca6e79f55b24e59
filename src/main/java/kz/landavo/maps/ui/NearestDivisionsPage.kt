package kz.landavo.maps.ui

private const val DEFAULT_DIVISION_MARGIN = 16f
/**
 * Request code for the geolocation request; keep it distinct from this page's other request codes.
 */
private const val REQUEST_CODE_GEOLOCATION = 530
