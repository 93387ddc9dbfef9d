package services

import models._

/**
 * The folders of the datasets. A file of a dataset is either at its root (Dataset.files) or in
 * one of its folders.
 */
object Folders extends Store[Folder](_.id) {
  /** The folder, when it belongs to the dataset. */
  def inDataset(datasetId: UUID, folderId: UUID): Option[Folder] = get(folderId).filter(_.parentDatasetId == datasetId)

  def findByParentDatasetId(datasetId: UUID): List[Folder] = list.filter(_.parentDatasetId == datasetId)

  /** A new folder under the dataset itself or under one of its folders; None when the parent is neither. */
  def create(datasetId: UUID, name: String, parentType: String, parentId: UUID): Option[Folder] = synchronized {
    val parentFolder = if (parentType == "folder") inDataset(datasetId, parentId) else None
    if (parentFolder.isEmpty && !(parentType == "dataset" && parentId == datasetId)) None
    else {
      val folder = save(Folder(UUID.generate(), name, datasetId, parentType, parentId))
      parentFolder.foreach(p => save(p.copy(folders = p.folders :+ folder.id)))
      Some(folder)
    }
  }

  def rename(folder: Folder, name: String): Folder = synchronized { save(get(folder.id).getOrElse(folder).copy(name = name)) }

  /** Removes the folder and its sub-folders; their files go back to the root of the dataset. */
  def delete(folder: Folder): Unit = synchronized {
    def tree(f: Folder): List[Folder] = f :: f.folders.flatMap(get).flatMap(tree)
    val removed = tree(get(folder.id).getOrElse(folder))
    removed.foreach(f => remove(f.id))
    if (folder.parentType == "folder") get(folder.parentId).foreach(p => save(p.copy(folders = p.folders.filterNot(_ == folder.id))))
    Datasets.get(folder.parentDatasetId).foreach(d => Datasets.save(d.copy(files = d.files ++ removed.flatMap(_.files))))
  }

  /**
   * Moves a file of the folder's dataset, from its root or any of its folders, into the folder;
   * false when the dataset does not hold the file.
   */
  def moveFileToFolder(to: Folder, fileId: UUID): Boolean = synchronized {
    val from = findByParentDatasetId(to.parentDatasetId).filter(_.files.contains(fileId))
    if (!Datasets.get(to.parentDatasetId).exists(_.files.contains(fileId)) && from.isEmpty) false
    else {
      Datasets.get(to.parentDatasetId).foreach(d => Datasets.save(d.copy(files = d.files.filterNot(_ == fileId))))
      from.foreach(f => save(f.copy(files = f.files.filterNot(_ == fileId))))
      get(to.id).foreach(f => save(f.copy(files = f.files :+ fileId)))
      true
    }
  }

  /** Moves a file out of the folder to the root of its dataset; false when the folder does not hold it. */
  def moveFileToDataset(from: Folder, fileId: UUID): Boolean = synchronized {
    get(from.id).filter(_.files.contains(fileId)).exists { f =>
      save(f.copy(files = f.files.filterNot(_ == fileId)))
      Datasets.get(f.parentDatasetId).foreach(d => Datasets.save(d.copy(files = d.files :+ fileId)))
      true
    }
  }
}
