/*
 * e4's message factory fills each public String field with the text whose key matches the field's
 * name.
 */
package dradelia.valuation.hesitant.ui.messages;

/**
 * The texts of the hesitant valuation panel, filled by e4's message factory from messages.properties.
 */
public class Messages {
	public String Hesitant_evaluation;
	public String Primary;
	public String Composite;
	public String Unary;
	public String Binary;
	public String Between;
	public String And;
}
