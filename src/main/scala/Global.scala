/*
 * Loads services.SeedData when the Play application starts, before requests arrive.
 */
import play.api.{Application, GlobalSettings}

object Global extends GlobalSettings {
  override def onStart(app: Application) = services.SeedData.load()
}
