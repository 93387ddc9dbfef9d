/*
 * Wraps one form input in a Bootstrap form group holding the label, the input and a help block.
 * The group gets has-error when the field has errors, and its id comes from an _id argument or
 * else the field id plus _field, so a field with id email gets email_field.
 */
package views.html

import play.twirl.api._
import views.html.helper.FieldElements

/**
 * The field constructor of the forms: a Bootstrap form group with its label, the input, and the
 * field's errors or help text.
 */
object twitterBootstrapInput extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat) with Template1[FieldElements, HtmlFormat.Appendable] {

  def apply(elements: FieldElements): HtmlFormat.Appendable = {
    // The help block shows the errors joined by commas and shows the info texts only when there
    // are no errors, so the two never appear together.
    _display_(Seq[Any](
      format.raw("\n<div class=\"form-group "),
      _display_(Seq[Any](if (elements.hasErrors) "has-error" else "")),
      format.raw("\" id=\""),
      _display_(Seq[Any](elements.args.get('_id).getOrElse(elements.id + "_field"))),
      format.raw("\">\n    <label class=\"control-label\" for=\""),
      _display_(Seq[Any](elements.id)),
      format.raw("\">"),
      _display_(Seq[Any](elements.label)),
      format.raw("</label>\n    "),
      _display_(Seq[Any](elements.input)),
      format.raw("\n    <span class=\"help-block\">"),
      _display_(Seq[Any](elements.errors.mkString(", "))),
      _display_(Seq[Any](if (!elements.hasErrors) elements.infos.mkString(", ") else "")),
      format.raw("</span>\n</div>\n")))
  }

  def render(elements: FieldElements): HtmlFormat.Appendable = apply(elements)

  def f: (FieldElements) => HtmlFormat.Appendable = (elements) => apply(elements)

  def ref: this.type = this

}
