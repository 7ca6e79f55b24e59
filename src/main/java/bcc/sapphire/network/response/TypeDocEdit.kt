/*
 * An empty class declaring no fields or methods.
 */
package bcc.sapphire.network.response

class TypeDocEdit
