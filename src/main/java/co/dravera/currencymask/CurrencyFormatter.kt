package co.dravera.currencymask

private const val FRACTION_LENGTH = 3
private const val CHUNK_SIZE = 3
const val SEPARATOR = "."

fun currencyFormatter(
    before: String,
    old: String,
    new: String,
    after: String,
    maxLength: Int,
    separator: Char = SEPARATOR.single()
): Pair<String, Int> {
    // Candidate text after the edit, with the grouping spaces removed; format is the text as it
    // was before the edit.
    val string = before.plus(new).plus(after).replace(" ", "")
    val format = before.plus(old).plus(after)
    when {
        // Typing only the separator into an empty field gives "0." with the cursor after the
        // separator.
        string == separator.toString() ->
            return Pair("0$separator", 2)
        string.isEmpty() ->
            return Pair("0", 1)
    }
    val formatSplit = string.split(separator)
    val formatted: String
    val isCursorAtEnd: Boolean
    //Pad a single fraction digit to two digits when entering into an empty field
    val isFractionLengthFix = (format == "0" || format.isEmpty()) && formatSplit.size > 1
            && formatSplit[1].length == 1
    if (isFractionLengthFix) {
        isCursorAtEnd = true
        formatted = string + "0"
        //Allow pasting
    } else if ((format == "0" || format.isEmpty()) && formatSplit.size > 1 && formatSplit[1].length > 1) {
        // Keeps the pasted text up to the separator plus two digits, e.g. "12.345" becomes
        // "12.34".
        formatted = new.substring(0, minOf(new.length, new.indexOf(separator) + 3))
            .replace(" ", "")
        isCursorAtEnd = true
    } else {
        formatted = string
        isCursorAtEnd = false
    }

    //prevent input more than two digits
    val isDisableMoreTwoDigitsFix =
        formatSplit.size > 1 && formatSplit[1].length > 2 && !isCursorAtEnd
    // A third fraction digit is rejected: the previous text is kept and the cursor goes to its
    // end.
    if (isDisableMoreTwoDigitsFix) {
        return Pair(format, format.length)
    }

    //dot in the middle of the string
    if (new == separator.toString()) {
        // The text without the typed separator. It is kept if a separator already exists or more
        // than two characters follow.
        val value = before.plus(after)
        //prevent duplicates
        when {
            value.contains(separator) ->
                return Pair(value, value.length)
            after.length > 2 ->
            //data is more than fixed fraction or not handled by backspace
                return Pair(value, value.length)
        }
    }

    //backspace, handle correct cursor pos
    val isBackSpace = old == " " && new == ""
    var cursorBackSpace = 0
    val valueWithOutSpaces = if (isBackSpace) {
        cursorBackSpace = 1
        before.dropLast(1).plus(after).replace(" ", "").split(separator)
    } else if (old != " " && new == "") {
        before.plus(after).replace(" ", "").split(separator)
    } else {
        formatted.split(separator)
    }

    //Fix for incorrect cursor position with the first (initial) value separation
    var numberWithOutFraction = valueWithOutSpaces[0]
    val containsSeparator = valueWithOutSpaces.size > 1
    var fractionValue = ""
    if (containsSeparator) fractionValue = valueWithOutSpaces[1]
    if (numberWithOutFraction.isEmpty() && fractionValue.isNotEmpty()) {
        // An empty integer part becomes "0", e.g. ".5" becomes "0.5".
        return Pair("0$separator$fractionValue", 0)
    }

    //prevent zero separation behavior
    while (numberWithOutFraction.length > 1 && numberWithOutFraction[0] == '0') {
        numberWithOutFraction = numberWithOutFraction.drop(1)
    }

    //separate a too large number ( > 3 digits) with spaces
    val index = numberWithOutFraction.reversed().chunked(CHUNK_SIZE)
    var formatUpdate = ""
    for (i in index.size - 1 downTo 0) {
        formatUpdate += " " + index[i].reversed()
    }
    if (formatUpdate.isNotEmpty() && formatUpdate.first() == ' ')
        formatUpdate = formatUpdate.drop(1)
    val output: String = if (containsSeparator)
        formatUpdate + separator + fractionValue
    else
        formatUpdate

    // adjust the position of the cursor
    val offset = if (before.isNotEmpty() && output.length - format.length > 1) 1 else 0
    var cursor = if (isCursorAtEnd) {
        //move the cursor to the end of the formatted value
        output.length
    } else {
        before.length +
                new.length +
                offset -
                cursorBackSpace
    }

    // Typing over a lone leading "0" replaces it, so the cursor sits after the first digit.
    if (before == "0" && new != separator.toString() && !isCursorAtEnd) {
        cursor = 1
    }


    //limitation of the entered value
    val input = if (containsSeparator && fractionValue.isNotEmpty()) {
        if (output.length >= maxLength) {
            cursor = output.length
            format
        } else {
            output
        }
    } else {
        when {
            // Without a fraction, three characters are reserved for the separator and two digits.
            formatUpdate.length >= maxLength - FRACTION_LENGTH -> {
                cursor = output.length
                //prevent using separator
                format.split(separator).first()
            }
            else -> output
        }
    }

    //checking the cursor for going out of bounds
    when {
        // Keeps the cursor within 0..input.length.
        cursor > input.length ->
            cursor = input.length
        cursor < 0 ->
            cursor = 0
    }
    return Pair(input, cursor)
}
