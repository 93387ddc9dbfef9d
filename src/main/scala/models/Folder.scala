package models

/**
 * A folder in a dataset. Its parent is the dataset itself (parentType "dataset", parentId the
 * dataset's id) or another folder of the same dataset (parentType "folder").
 */
case class Folder(id: UUID, name: String, parentDatasetId: UUID, parentType: String, parentId: UUID,
                  files: List[UUID] = Nil, folders: List[UUID] = Nil)

object Folder {
  import Seeded.uuidFormat
  implicit val folderWrites = play.api.libs.json.Json.writes[Folder]
}
