/*
 * Builds a new mail session from configuration on each call and sends one plain-text UTF-8 message
 * synchronously.
 */
package services

import javax.mail.{Message, Session, Transport}
import javax.mail.internet.{InternetAddress, MimeMessage}
import play.api.Play.current

/**
 * Sends mail by SMTP to the server set in application.conf (smtp.host, smtp.port), from smtp.from.
 */
object Mailer {
  def send(to: String, subject: String, body: String): Unit = {
    val config = current.configuration
    val properties = new java.util.Properties()
    properties.put("mail.smtp.host", config.getString("smtp.host").getOrElse("localhost"))
    // javax.mail reads its properties as strings, so the port is converted. An unset host, port or
    // sender falls back to localhost, 25 and noreply@localhost.
    properties.put("mail.smtp.port", config.getInt("smtp.port").getOrElse(25).toString)
    val message = new MimeMessage(Session.getInstance(properties))
    message.setFrom(new InternetAddress(config.getString("smtp.from").getOrElse("noreply@localhost")))
    message.setRecipients(Message.RecipientType.TO, to)
    message.setSubject(subject, "UTF-8")
    message.setText(body, "UTF-8")
    // Blocks until the message is sent; a failure reaches the caller as a MessagingException.
    Transport.send(message)
  }
}
