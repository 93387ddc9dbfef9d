package controllers

import models.UUID

/**
 * Group form data.
 */
case class groupFormData(name: String, description: String, groupId: Option[UUID], submitButtonValue: String)
