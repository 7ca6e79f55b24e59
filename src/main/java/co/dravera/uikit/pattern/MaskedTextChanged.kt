package co.dravera.uikit.pattern

import com.redmadrobot.inputmask.MaskedTextChangedListener

/**
 * Вы должны переопределить [MaskedTextChangedListener.ValueListener.onTextChanged] в ваших кастомных input`ах
 *
 * MaskedTextChanged.class`а сделан для переиспользования во избежание дублирования кода и логики
 *
 * @see MaskedTextChangedListener
 * @see MaskedTextChangedListener.installOn
 */
interface MaskedTextChanged : MaskedTextChangedListener.ValueListener
