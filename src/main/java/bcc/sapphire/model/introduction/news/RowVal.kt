/*
 * A memberless class that carries no values.
 */
package bcc.sapphire.model.introduction.news

class RowVal
