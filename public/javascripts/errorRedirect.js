// What a failed ajax call does: says why it failed, then shows the page again as the server has it.
function errorRedirect(jqXHR) {
    alert("The request failed: " + (jqXHR.responseText || jqXHR.statusText));
    window.location.reload();
}
