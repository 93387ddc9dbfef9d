// Shows an image preview: previewers.image(url, target) puts the image at url into the element target.
var previewers = previewers || {};
previewers.image = function (url, target) {
  var image = document.createElement("img");
  image.src = url;
  image.style.maxWidth = "100%";
  target.appendChild(image);
};
