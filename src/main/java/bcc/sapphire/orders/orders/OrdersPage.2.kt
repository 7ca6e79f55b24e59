package bcc.sapphire.orders.orders

const val SELECTED_ORDERS_QUERY = "selectedOrders"
const val IS_CLICKED = "isClicked"
const val PERIOD = "period"
/**
 * Standard MIME type for PDF documents.
 */
const val APPLICATION_PDF = "application/pdf"
