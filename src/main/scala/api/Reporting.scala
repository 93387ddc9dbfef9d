/*
 * Builds the CSV reports by walking the service lists. Each report is a header line and then one
 * row per resource, and its counts come from scanning other lists. For example, the datasets
 * column of a space counts the datasets whose spaces contain it. The endpoints wrap a report in a
 * text/csv action, and allMetrics joins every report.
 */
package api

import models.{Dataset, UUID}
import play.api.mvc._
import services._

/**
 * Reports of what the application holds: one CSV row per resource, with its identity and counts.
 */
class Reporting extends Controller {
  /**
   * A value holding a comma, quote, CR or LF is quoted with its inner quotes doubled, so a"b,c
   * becomes "a""b,c"; String.valueOf turns null into the text null.
   */
  private def csv(value: Any): String = {
    val text = String.valueOf(value)
    if (text.exists(",\"\n\r".contains(_))) "\"" + text.replace("\"", "\"\"") + "\"" else text
  }

  /**
   * Every line ends in a newline, the last one included, so the "\n" join in allMetrics leaves one
   * empty line between reports.
   */
  private def report(header: String, rows: List[Seq[Any]]): String =
    (header :: rows.map(_.map(csv).mkString(","))).mkString("", "\n", "\n")

  /** Every file of the dataset, at its root or in one of its folders. */
  private def filesOf(dataset: Dataset): List[UUID] = dataset.files ++ Folders.findByParentDatasetId(dataset.id).flatMap(_.files)

  private def spaces = report("type,id,name,description,datasets,collections,groups",
    Spaces.list.map(s => Seq("space", s.id, s.name, s.description, Datasets.list.count(_.spaces.contains(s.id)),
      Collections.list.count(_.spaces.contains(s.id)), Groups.inSpace(s.id).length)))

  /**
   * The datasets column goes through filesOf, so a file that sits only in a folder of a dataset
   * still counts for it.
   */
  private def files = report("type,id,name,content type,size,datasets",
    Files.list.map(f => Seq("file", f.id, f.filename, f.contentType, f.length, Datasets.list.count(filesOf(_).contains(f.id)))))

  private def users = report("type,id,name,email,groups",
    Users.list.map(u => Seq("user", u.id, u.fullName, u.email, Groups.list.count(_.userList.contains(u.id)))))

  private def collections = report("type,id,name,datasets,spaces",
    Collections.list.map(c => Seq("collection", c.id, c.name, c.datasets.length, c.spaces.length)))

  private def datasets = report("type,id,name,description,files,folders,collections,spaces",
    Datasets.list.map(d => Seq("dataset", d.id, d.name, d.description, filesOf(d).length, Folders.findByParentDatasetId(d.id).length,
      Collections.list.count(_.datasets.contains(d.id)), d.spaces.length)))

  /**
   * The report is a by-name parameter, so it is built again on each request from the current
   * lists.
   */
  private def answer(report: => String) = Action { Ok(report).as("text/csv") }

  def spaceMetrics() = answer(spaces)
  def fileMetrics() = answer(files)
  def userMetrics() = answer(users)
  def collectionMetrics() = answer(collections)
  def datasetMetrics() = answer(datasets)
  /** The reports above, one after the other. */
  def allMetrics() = answer(Seq(spaces, files, users, collections, datasets).mkString("\n"))
}
