// Adds the users picked in #extSelect to the group, then shows the page again.
function updateUsersInGroup(groupId) {
    var request = jsRoutes.api.Groups.addUser($('#extSelect').val() || [], groupId).ajax({
        type: 'POST'
    });
    request.done(function () {
        window.location.reload();
    });
    request.fail(errorRedirect);
    return false;
}
