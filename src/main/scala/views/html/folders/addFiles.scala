/*
 * Twirl template for the add-files page. apply places a header naming the folder and dataset, then
 * one list item per file passed in, inside the main layout. render and f offer the same call in
 * the shapes the template traits require. Each Add button stores the URL of the API route that
 * moves that file into this folder, and the inline script posts to it.
 */
package views.html.folders

import play.twirl.api._
import models.{Dataset, File, Folder, User}
import views.html._

/**
 * The page for adding the files at the root of a dataset to one of its folders: each file's Add
 * button moves it into the folder and takes it off the list.
 */
object addFiles extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat) with Template4[Dataset, Folder, List[File], Option[User], HtmlFormat.Appendable] {

  def apply(dataset: Dataset, folder: Folder, files: List[File])(implicit user: Option[User]): HtmlFormat.Appendable = {
    _display_(Seq[Any](main("Add files to " + folder.name) {
      _display_(Seq[Any](
        format.raw("\n    <div class=\"page-header\">\n        <h1>Add files to "),
        _display_(Seq[Any](folder.name)),
        format.raw("</h1>\n        <p>Files of the dataset "),
        _display_(Seq[Any](dataset.name)),
        format.raw("</p>\n    </div>\n    <ul class=\"list-group\" id=\"files\">\n    "),
        _display_(Seq[Any](for (file <- files) yield {
          _display_(Seq[Any](
            format.raw("\n        <li class=\"list-group-item\">"),
            _display_(Seq[Any](file.filename)),
            format.raw(" <button class=\"btn btn-default btn-xs add-file\" data-url=\""),
            _display_(Seq[Any](api.routes.Folders.moveFileBetweenFolders(dataset.id, folder.id, file.id))),
            format.raw("\">Add</button></li>\n    ")))
        })),
        format.raw("\n    </ul>\n    "),
        _display_(Seq[Any](if (files.isEmpty) format.raw("<p>No files at the root of the dataset.</p>"))),
        format.raw("\n    <script>\n        $(\".add-file\").click(function() {\n            var button = $(this);\n            $.post(button.data(\"url\")).done(function() { button.closest(\"li\").remove(); });\n        });\n    </script>\n")))
    }))
  }

  def render(dataset: Dataset, folder: Folder, files: List[File], user: Option[User]): HtmlFormat.Appendable = apply(dataset, folder, files)(user)

  def f: (Dataset, Folder, List[File]) => (Option[User]) => HtmlFormat.Appendable = (dataset, folder, files) => (user) => apply(dataset, folder, files)(user)

  def ref: this.type = this

}
